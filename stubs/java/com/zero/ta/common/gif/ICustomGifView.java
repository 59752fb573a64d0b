package com.zero.ta.common.gif;

/** Stand-in for the mediation host's API: the host's gif view, handed to a banner's show. */
public interface ICustomGifView {
}
