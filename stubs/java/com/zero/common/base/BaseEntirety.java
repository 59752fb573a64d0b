package com.zero.common.base;

/** Stand-in for the mediation host's API: a format this source does not offer. */
public abstract class BaseEntirety {
}
