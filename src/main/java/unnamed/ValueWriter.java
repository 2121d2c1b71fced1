/*
 * Writer for typed values keyed by a Firebase FieldDescriptor. Each method returns a ValueWriter
 * so writes can be chained, and any of them may throw IOException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeBoolean(FieldDescriptor eventWriter, boolean z) throws IOException;

    ValueWriter writeDouble(FieldDescriptor eventWriter, double volumeSet) throws IOException;

    ValueWriter writeInt(FieldDescriptor eventWriter, int value) throws IOException;

    ValueWriter writeLong(FieldDescriptor eventWriter, long value) throws IOException;

    ValueWriter writeObject(FieldDescriptor eventWriter, Object obj) throws IOException;
}
