package unnamed;

import java.io.IOException;
import java.io.ObjectInput;
import java.util.List;

/** libphonenumber PhoneMetadataCollection (the app uses the real jar). */
public class MetadataCollection {
    public List metadataList;

    public MetadataCollection() {
    }

    public void readExternal(ObjectInput in) throws IOException {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            metadataList.add(in.readUTF());
        }
    }
}
