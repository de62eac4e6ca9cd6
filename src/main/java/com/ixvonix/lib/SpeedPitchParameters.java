package com.ixvonix.lib;

import java.util.Locale;

/**
 * Represents a request to change the speed or pitch audio playback parameters.
 *
 * <p>Instances of this class are immutable.
 */
public final class SpeedPitchParameters implements SavableState {

  /** The default params. */
  public static final SpeedPitchParameters DEFAULT = new SpeedPitchParameters(1f, 1f);

  /** The playback speed factor. */
  public final float speed;

  /** The factor by which the audio pitch is raised or lowered. */
  public final float pitch;

  /** The speed multiplied by 1000 and rounded. */
  public final int speedThousandths;

  /**
   * Creates a new instance.
   *
   * @param speed The speed factor.
   * @param pitch The pitch factor.
   */
  public SpeedPitchParameters(float speed, float pitch) {
    // Both factors must be strictly positive. This also rejects NaN, because NaN > 0 is false.
    ArgumentChecks.checkArgument(speed > 0);
    ArgumentChecks.checkArgument(pitch > 0);
    this.speed = speed;
    this.pitch = pitch;
    // Rounded integer form of speed. For example, 1.5f gives 1500 and 0.9996f gives 1000.
    speedThousandths = Math.round(speed * 1000);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // An exact class match, so only another SpeedPitchParameters can be equal.
    if (obj == null || SpeedPitchParameters.class != obj.getClass()) {
      return false;
    }
    SpeedPitchParameters other = (SpeedPitchParameters) obj;
    // Only speed and pitch are compared, because speedThousandths is derived from speed.
    return speed == other.speed && pitch == other.pitch;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // Raw bits agree with == here because NaN and zero are rejected, so equal instances always
    // hash alike.
    result = 31 * result + Float.floatToRawIntBits(speed);
    result = 31 * result + Float.floatToRawIntBits(pitch);
    return result;
  }

  @Override
  public final String toString() {
    return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
  }
}
