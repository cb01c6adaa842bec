package com.zenvovel.ads

/** Why an ad failed to load or show. */
class AdError(val message: String)
