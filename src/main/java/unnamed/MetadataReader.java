/*
 * Deserializes a list of metadata entries from a Java-serialized stream through
 * MetadataCollection.readExternal, which fills a list handed to it beforehand. A null stream
 * yields the shared empty list. A stream that yields no entries, or that fails with IOException,
 * raises IllegalStateException. Every non-null stream is closed before the method returns or
 * rethrows, and errors while closing are only logged at WARNING.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetadataReader {
    public static final Logger LOG = Logger.getLogger(MetadataReader.class.getName());

    public static List readMetadata(InputStream inputStream) {
        List result;
        if(inputStream == null) {
            result = Collections.EMPTY_LIST;
            return result;
        }

        ObjectInputStream objectInputStream = null;
        try {
            try {
                objectInputStream = new ObjectInputStream(inputStream);
                MetadataCollection collection = new MetadataCollection();
                List entries = new ArrayList();
                // The collection writes into this list, so entries is checked and returned
                // directly afterwards.
                collection.metadataList = entries;
                collection.readExternal(objectInputStream);
                if(entries.isEmpty()) {
                    throw new IllegalStateException("Empty metadata");
                }

                result = entries;
            } catch(IOException e) {
                // Wraps IOException, including one from the ObjectInputStream header read; the
                // outer handler still closes the stream.
                throw new IllegalStateException("Unable to parse metadata file", e);
            }

            try {
                objectInputStream.close();
            } catch(IOException e) {
                MetadataReader.LOG.log(Level.WARNING, "Error closing input stream (ignored)", e);
            }

            return result;
        } catch(Throwable failure) {
            // On failure close whichever stream is open, then rethrow
            if(objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch(IOException e) {
                    MetadataReader.LOG.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            }
            else {
                try {
                    inputStream.close();
                }
                catch(IOException e) {
                    MetadataReader.LOG.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            }
            throw failure;
        }
    }
}
