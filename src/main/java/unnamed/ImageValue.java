package unnamed;

import java.util.Map;

/**
 * Two values are equal only when both image and extras match under ObjectEquality.areEqual. hashCode mixes the same
 * two fields, so equal values hash alike.
 */
public final class ImageValue {

    public final Map extras;
    public final Image image;

    public ImageValue(Image image, Map map) {
        this.image = image;
        this.extras = java.util.Collections.unmodifiableMap(map);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof ImageValue)) {
                return false;
            } else {
                ImageValue imagevalue = (ImageValue)o;
                Image otherImage = imagevalue.image;
                if (!ObjectEquality.areEqual(image, otherImage))
                    return false;
                if (!ObjectEquality.areEqual(extras, imagevalue.extras))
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
