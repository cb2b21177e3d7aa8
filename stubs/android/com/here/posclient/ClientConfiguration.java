package com.here.posclient;

/** Stand-in for the positioning client's configuration dump (test API). */
public class ClientConfiguration {
}
