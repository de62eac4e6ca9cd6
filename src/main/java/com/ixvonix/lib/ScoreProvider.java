package com.ixvonix.lib;

/**
 * Scores a candidate; higher is better.
 */
public interface ScoreProvider {
    int getScore(Object candidate);
}
