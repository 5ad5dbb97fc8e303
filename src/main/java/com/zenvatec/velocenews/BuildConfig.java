package com.zenvatec.velocenews;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
