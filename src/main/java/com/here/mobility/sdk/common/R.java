package com.here.mobility.sdk.common;

public final class R { //NOSONAR

    private R() {
    }

}
