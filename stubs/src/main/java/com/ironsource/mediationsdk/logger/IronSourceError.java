package com.ironsource.mediationsdk.logger;

/** Stand-in for an IronSource error; the stand-in never fails. */
public class IronSourceError {
}
