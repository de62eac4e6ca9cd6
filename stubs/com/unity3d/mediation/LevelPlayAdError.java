// Stands in for Unity LevelPlay's LevelPlayAdError (the SDK can't be had): why an ad failed.
package com.unity3d.mediation;

public class LevelPlayAdError {
}
