package com.ironsource.mediationsdk.model;

/** Stand-in for an IronSource rewarded video placement. */
public class Placement {
}
