package unnamed;

import java.util.Map;

/**
 * Two values are equal only when both image and extras match under wg0.b. hashCode mixes the same
 * two fields, so equal values hash alike.
 */
public final class ImageValue {

    public final Map extras;
    public final hf0 image;

    public ImageValue(hf0 image, Map map) {
        this.image = image;
        this.extras = ep.O(map);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof ImageValue)) {
                return false;
            } else {
                ImageValue imagevalue = (ImageValue)o;
                hf0 otherImage = imagevalue.image;
                if (!wg0.b(image, otherImage))
                    return false;
                if (!wg0.b(extras, imagevalue.extras))
                    return false;
                else
                    return true;
            }
        }
    }

    public final int hashCode() {
        // The image hash is weighted by 31 before adding the extras hash.
        return extras.hashCode() + image.hashCode() * 31;
    }

    public final String toString() {
        return (new StringBuilder("Value(image=")).append(image).append(", extras=").append(extras).append(')').toString();
    }
}
