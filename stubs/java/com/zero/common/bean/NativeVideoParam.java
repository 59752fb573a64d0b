package com.zero.common.bean;

/** Stand-in for the mediation host's API: the host's video settings for a media view. */
public class NativeVideoParam {
}
