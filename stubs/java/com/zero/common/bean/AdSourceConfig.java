package com.zero.common.bean;

/** Stand-in for the mediation host's API: the host's settings for one ad source. */
public class AdSourceConfig {
    public boolean isInitAlliance;
    public String verGroupAppToken;
}
