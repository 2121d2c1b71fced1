package unnamed;

import java.io.IOException;

public final class FrameEncoder implements ValueEncoder {
    public static final FrameEncoder INSTANCE = new FrameEncoder();

    public static final FieldKey EMPTY_DESCRIPTOR = FieldKey.of("");
    public static final FieldKey SYMBOL_DESCRIPTOR = FieldKey.of("symbol");
    public static final FieldKey FILE_DESCRIPTOR = FieldKey.of("file");
    public static final FieldKey OFFSET_DESCRIPTOR = FieldKey.of("offset");
    public static final FieldKey IMPORTANCE_DESCRIPTOR = FieldKey.of("importance");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        StackFrame frame = (StackFrame) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.addLong(EMPTY_DESCRIPTOR, ((StackFrameValue) frame).address);
        StackFrameValue frameValue = (StackFrameValue) frame;
        valueWriter.add(SYMBOL_DESCRIPTOR, frameValue.symbol);
        valueWriter.add(FILE_DESCRIPTOR, frameValue.file);
        valueWriter.addLong(OFFSET_DESCRIPTOR, frameValue.offset);
        valueWriter.addInt(IMPORTANCE_DESCRIPTOR, frameValue.importance);
    }
}
