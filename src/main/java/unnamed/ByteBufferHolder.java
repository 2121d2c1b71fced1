/*
 * Wraps a ByteBuffer as a ByteSource through one public final field.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferHolder extends ByteSource {
   public final ByteBuffer buffer;

   public ByteBufferHolder(ByteBuffer buffer) {
      this.buffer = buffer;
   }
}
