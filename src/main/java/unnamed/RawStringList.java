package unnamed;

import java.util.List;

/** protobuf-lite LazyStringList (renamed library internal). */
public interface RawStringList {
    void rejectMutation(ProtoBytes value);

    RawStringList asList();

    Object getRaw(int index);

    List unmodifiableView();
}
