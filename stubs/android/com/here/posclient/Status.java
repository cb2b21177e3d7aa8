package com.here.posclient;

/** Stand-in for the positioning client's call status. */
public enum Status {
    Ok,
    GeneralError
}
