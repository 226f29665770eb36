package app.scte35;

import app.common.BitOps;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.BitReader;

public final class TimeSignalCommand extends TimeSignalBase {
  public final long ptsTime;
  public final long playbackPositionUs;

  public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
    this.ptsTime = ptsTime;
    this.playbackPositionUs = playbackPositionUs;
  }

  /**
   * Reads a splice time from {@code reader} and offsets it by {@code timeUs}.
   *
   * @param timeUs The offset added to the read time.
   * @param reader The reader to read the time from.
   * @return The offset time limited to 33 bits, or -9223372036854775807 if no time is specified.
   */
  public static long parseSpliceTime(long timeUs, BitReader reader) {
    long result;
    long firstByte = reader.readUnsignedByte();
    if ((firstByte & 128) != 0) {
      result = 0x1ffffffffL & ((((firstByte & 1) << 32) | reader.readUnsignedInt()) + timeUs);
    } else {
      result = -9223372036854775807L;
    }
    return result;
  }

  @Override
  public String toString() {
    return BitOps.appendAndBuild(new StringBuilder("SCTE-35 TimeSignalCommand { ptsTime=").append(ptsTime)
            .append(", playbackPositionUs= "), playbackPositionUs, " }");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(ptsTime);
    dest.writeLong(playbackPositionUs);
  }

  public static final Parcelable.Creator<TimeSignalCommand> CREATOR = new CommandCreator(3);
}
