package com.norsalix.art.model;

/** The parts of the Halloween activity, each with its own interval (HalloweenActivityInterval). */
public enum HalloweenActivityType {
    IAP,
    ColorTask,
    ColorJourney
}
