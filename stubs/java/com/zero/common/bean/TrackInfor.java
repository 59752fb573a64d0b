package com.zero.common.bean;

/** Stand-in for the mediation host's API: the host's tracking data for a request. */
public class TrackInfor {
}
