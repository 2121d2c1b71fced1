/*
 * Firebase ObjectEncoder that writes a stack frame as five named fields: pc, symbol, file, offset
 * and importance. The single shared INSTANCE holds no state. encode casts its arguments to
 * StackFrame/StackFrameValue and ValueWriter, so arguments of other types raise
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class FrameEncoder implements ObjectEncoder {
    public static final FrameEncoder INSTANCE = new FrameEncoder();

    /**
     * Despite its name, this descriptor carries the "pc" key, and encode writes the frame's
     * address under it.
     */
    public static final FieldDescriptor EMPTY_DESCRIPTOR = FieldDescriptor.of("pc");
    public static final FieldDescriptor SYMBOL_DESCRIPTOR = FieldDescriptor.of("symbol");
    public static final FieldDescriptor FILE_DESCRIPTOR = FieldDescriptor.of("file");
    public static final FieldDescriptor OFFSET_DESCRIPTOR = FieldDescriptor.of("offset");
    public static final FieldDescriptor IMPORTANCE_DESCRIPTOR = FieldDescriptor.of("importance");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        StackFrame frame = (StackFrame) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        // Fields are written in this order: address, symbol, file, offset, then importance.
        // Address and offset are written as longs and importance as an int.
        valueWriter.writeLong(EMPTY_DESCRIPTOR, ((StackFrameValue) frame).address);
        StackFrameValue frameValue = (StackFrameValue) frame;
        valueWriter.writeObject(SYMBOL_DESCRIPTOR, frameValue.symbol);
        valueWriter.writeObject(FILE_DESCRIPTOR, frameValue.file);
        valueWriter.writeLong(OFFSET_DESCRIPTOR, frameValue.offset);
        valueWriter.writeInt(IMPORTANCE_DESCRIPTOR, frameValue.importance);
    }
}
