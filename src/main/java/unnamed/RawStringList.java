/*
 * String-list contract giving raw element access and read-only views.
 */
package unnamed;

import java.util.List;

/** protobuf-lite LazyStringList. */
public interface RawStringList {
    void rejectMutation(ProtoBytes value);

    RawStringList asList();

    Object getRaw(int index);

    List unmodifiableView();
}
