// Stands in for Unity LevelPlay's LevelPlayAdInfo (the SDK can't be had): what is known of an ad.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
