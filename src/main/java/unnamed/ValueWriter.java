package unnamed;

import java.io.IOException;

/**
 * Each method writes one typed value for the given event writer and returns a ValueWriter, so
 * calls can be chained.
 */
public interface ValueWriter {
    ValueWriter writeBoolean(EventWriter eventWriter, boolean z) throws IOException;

    ValueWriter writeDouble(EventWriter eventWriter, double volumeSet) throws IOException;

    ValueWriter writeInt(EventWriter eventWriter, int value) throws IOException;

    ValueWriter writeLong(EventWriter eventWriter, long value) throws IOException;

    ValueWriter writeObject(EventWriter eventWriter, Object obj) throws IOException;
}
