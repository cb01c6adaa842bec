package com.zenvovel.ads.rewarded.models

/** What a user earns by watching a rewarded ad to the end. */
class Reward
