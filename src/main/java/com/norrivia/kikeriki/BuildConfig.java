package com.norrivia.kikeriki;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
