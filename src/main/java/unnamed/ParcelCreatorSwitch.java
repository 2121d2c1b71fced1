/*
 * Builds many kinds of parcelable objects from a Parcel, chosen by the kind value fixed at
 * construction, so one Creator class serves kinds 0 to 28 and falls back to ParcelableDefault for
 * every other value. createFromParcel reads fields in the order each type's writer emitted them,
 * sometimes through the type's own Parcel constructor and sometimes field by field. newArray maps
 * the same kind to an array of the same type. Some kinds wrap framework objects such as media
 * descriptions, result receivers, session tokens, and binders that become a local callback or a
 * remote proxy.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;
import java.util.Locale;

public final class ParcelCreatorSwitch implements Parcelable.Creator {
    /**
     * Selects the target type in both methods; the two switches pair each kind with the same type,
     * and any change must keep them paired.
     */
    public final int kind;

    public ParcelCreatorSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These locals are shared across cases: result stays null unless case 14, 25 or 26 assigns
        // it, and bundle and callback stay null when their source is absent.
        int kind = this.kind;
        boolean flag = true;
        Bundle bundle = null;
        ServiceCallback callback = null;
        Object result = null;
        switch (kind) {
            case 0:
                return new ParcelableItem(parcel);
            case 1:
                ParcelableFlagItem flagItem = new ParcelableFlagItem(parcel);
                // The constructor consumes its own fields first, then one byte follows: any
                // nonzero byte gives true, 0 gives false.
                flagItem.enabled = parcel.readByte() != 0 ? flag : false;
                return flagItem;
            case 2:
                return new ParcelableTypedItem(parcel);
            case 3:
                return new ParcelableTypedItemTwo(parcel);
            case 4:
                // The defaults set here are provisional; each one is overwritten below by a value
                // read from the parcel.
                ParcelableSettings settings = new ParcelableSettings(0);
                settings.mode = 255;
                settings.maxWidth = -2;
                settings.minWidth = -2;
                settings.minHeight = -2;
                settings.visible = Boolean.TRUE;
                settings.resourceId = parcel.readInt();
                // Nullable Integer fields travel as serializables, so a written null comes back as
                // null; the cast throws ClassCastException if another type sits at that position.
                settings.backgroundColor = (Integer) parcel.readSerializable();
                settings.textColor = (Integer) parcel.readSerializable();
                settings.textAppearanceId = (Integer) parcel.readSerializable();
                settings.shapeAppearanceId = (Integer) parcel.readSerializable();
                settings.shapeOverlayId = (Integer) parcel.readSerializable();
                settings.textShapeAppearanceId = (Integer) parcel.readSerializable();
                settings.textShapeOverlayId = (Integer) parcel.readSerializable();
                // Reads must follow the writer's sequence exactly, from resourceId through
                // textGravity; inserting or reordering one read shifts every later value.
                settings.mode = parcel.readInt();
                settings.label = parcel.readString();
                settings.maxWidth = parcel.readInt();
                settings.minWidth = parcel.readInt();
                settings.minHeight = parcel.readInt();
                settings.title = parcel.readString();
                settings.subtitle = parcel.readString();
                settings.flags = parcel.readInt();
                settings.gravity = (Integer) parcel.readSerializable();
                settings.horizontalOffset = (Integer) parcel.readSerializable();
                settings.verticalOffset = (Integer) parcel.readSerializable();
                settings.horizontalTextOffset = (Integer) parcel.readSerializable();
                settings.verticalTextOffset = (Integer) parcel.readSerializable();
                settings.extraHorizontalOffset = (Integer) parcel.readSerializable();
                settings.extraVerticalOffset = (Integer) parcel.readSerializable();
                settings.largeFontOffset = (Integer) parcel.readSerializable();
                settings.horizontalPadding = (Integer) parcel.readSerializable();
                settings.verticalPadding = (Integer) parcel.readSerializable();
                settings.visible = (Boolean) parcel.readSerializable();
                settings.locale = (Locale) parcel.readSerializable();
                settings.autoAdjust = (Boolean) parcel.readSerializable();
                settings.textGravity = (Integer) parcel.readSerializable();
                return settings;
            case 5:
                // Three users are read, then the id, but the constructor takes the id before the
                // third user; keep this argument order when editing.
                ParcelableUser firstUser = (ParcelableUser) parcel.readParcelable(ParcelableUser.class.getClassLoader());
                ParcelableUser secondUser = (ParcelableUser) parcel.readParcelable(ParcelableUser.class.getClassLoader());
                ParcelableUser thirdUser = (ParcelableUser) parcel.readParcelable(ParcelableUser.class.getClassLoader());
                ParcelableId id = (ParcelableId) parcel.readParcelable(ParcelableId.class.getClassLoader());
                int readInt = parcel.readInt();
                return new ParcelableUserRecord(firstUser, secondUser, id, thirdUser, readInt);
            case 6:
                long rawId = parcel.readLong();
                return new ParcelableId(rawId);
            case 7:
                ParcelableTag tag = new ParcelableTag();
                tag.text = parcel.readString();
                tag.count = parcel.readInt();
                return tag;
            case 8:
                ParcelableGroup group = new ParcelableGroup();
                // primaryKey, resultKeys and results get placeholder values first and are replaced
                // by the parcel's values further down.
                group.primaryKey = null;
                group.resultKeys = new ArrayList();
                group.results = new ArrayList();
                // Read order: active keys, added keys, typed item array, item index, primary key,
                // result keys, results, tags; typed reads use each element type's CREATOR.
                group.activeKeys = parcel.createStringArrayList();
                group.addedKeys = parcel.createStringArrayList();
                group.items = (ParcelableTypedItem[]) parcel.createTypedArray(ParcelableTypedItem.CREATOR);
                group.itemIndex = parcel.readInt();
                group.primaryKey = parcel.readString();
                group.resultKeys = parcel.createStringArrayList();
                group.results = parcel.createTypedArrayList(ParcelableTypedItemTwo.CREATOR);
                group.tags = parcel.createTypedArrayList(ParcelableTag.CREATOR);
                return group;
            case 9:
                return new ParcelableNested(parcel);
            case 10:
                IntentSender intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
                // getClass() on a null IntentSender throws NullPointerException, so a parcel
                // without a sender fails here; a null Intent is passed on as is.
                intentSender.getClass();
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int requestCode = parcel.readInt();
                int flags = parcel.readInt();
                return new ParcelablePendingIntent(intentSender, intent, requestCode, flags);
            case 11:
                ParcelableIntPair pair = new ParcelableIntPair();
                pair.first = parcel.readInt();
                pair.second = parcel.readInt();
                // Only the exact int 1 means true here; 0, 2 or any other value gives false,
                // unlike case 1 where any nonzero byte counts.
                pair.enabled = parcel.readInt() == 1 ? flag : false;
                return pair;
            case 12:
                ParcelableValue value = new ParcelableValue(parcel);
                // The constructor reads first, then readValue yields a boxed Integer that may be
                // null.
                value.value = (Integer) parcel.readValue(ParcelableValue.class.getClassLoader());
                return value;
            case 13:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 14:
                // The framework MediaDescription is read first; when it is null the case returns
                // null, otherwise its fields are copied into a MediaDescriptionCompat.
                MediaDescription description = MediaDescription.CREATOR.createFromParcel(parcel);
                if (description != null) {
                    MediaDescription mediaDescription = description;
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence descriptionStr = mediaDescription.getDescription();
                    Bitmap bitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri mediaUri = null;
                    if (extras != null) {
                        // The class loader is set on extras before getParcelable so the stored Uri
                        // can be unmarshalled.
                        extras.setClassLoader(AzShortcode.class.getClassLoader());
                        mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    // The media URI may be carried in the extras; strip the helper keys again
                    if (mediaUri != null) {
                        // A bundle of size 2 holding the null-bundle flag held only the two helper
                        // keys, so extras becomes null; otherwise just the helper keys are removed
                        // and the rest is kept.
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // Without a URI in the extras, the framework description's own media URI is
                    // used, which may also be null.
                    if (mediaUri == null) {
                        mediaUri = mediaDescription.getMediaUri();
                    }
                    MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionStr, bitmap, iconUri, extras, mediaUri);
                    // Stores the framework object that was read alongside the copied fields.
                    compat.mDescriptionFwk = description;
                    result = compat;
                }
                return result;
            case 15:
                return new MediaMetadataCompat(parcel);
            case 16:
                return new MediaSessionCompat$QueueItem(parcel);
            case 17:
                MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
                // The wrapper is built empty, and its receiver is read with the framework
                // ResultReceiver creator and assigned afterwards.
                wrapper.mResultReceiver = ResultReceiver.CREATOR.createFromParcel(parcel);
                return wrapper;
            case 18:
                // The token is read as a generic Parcelable; a null class loader makes the parcel
                // use its default loader.
                Parcelable token = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(token);
            case 19:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument of of().
                return ParcelableUser.of(parcel.readInt(), parcel.readInt());
            case 20:
                ParcelableCounter counter = new ParcelableCounter(parcel);
                // The counter's constructor reads first; count is the int that follows.
                counter.count = parcel.readInt();
                return counter;
            case 21:
                return new ParcelImpl(parcel);
            case 22:
                ParcelableVolumeInfo volumeInfo = new ParcelableVolumeInfo();
                // Five ints in fixed order: volume type, control type, max volume, current volume,
                // audio stream.
                volumeInfo.volumeType = parcel.readInt();
                volumeInfo.controlType = parcel.readInt();
                volumeInfo.maxVolume = parcel.readInt();
                volumeInfo.currentVolume = parcel.readInt();
                volumeInfo.audioStream = parcel.readInt();
                return volumeInfo;
            case 23:
                return new PlaybackStateCompat(parcel);
            case 24:
                // An int followed by a float, passed to RatingCompat in that order.
                int rating = parcel.readInt();
                float percent = parcel.readFloat();
                return new RatingCompat(rating, percent);
            case 25:
                // The returned value serves as the object's end position; the loop reads one field
                // header at a time until dataPosition reaches it.
                int commitVersion = ParcelReader.readObjectHeader(parcel);
                // Only field 2 (the bundle) is read; other fields are skipped
                while (parcel.dataPosition() < commitVersion) {
                    int flagObject = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header int as the field id; any
                    // id other than 2 goes to skipUnknownField.
                    if ((char) flagObject != 2) {
                        ParcelReader.skipUnknownField(parcel, flagObject);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, flagObject);
                        result = bundle;
                    }
                }
                // finishObject gets the same end position after the loop; a parcel without field 2
                // yields a holder with a null bundle.
                ParcelReader.finishObject(parcel, commitVersion);
                return new ParcelableBundleHolder(bundle);
            case 26:
                ParcelableBinderHolder binderHolder = new ParcelableBinderHolder();
                IBinder binder = parcel.readStrongBinder();
                int version = BinderConstants.version;
                if (binder != null) {
                    // If the binder lives in this process, queryLocalInterface returns the local
                    // ServiceCallback directly; otherwise the binder is wrapped in a
                    // RemoteCallbackProxy that keeps it as remote.
                    IInterface localInterface = binder.queryLocalInterface(ServiceCallback.descriptor);
                    if (localInterface != null && localInterface instanceof ServiceCallback) {
                        callback = (ServiceCallback) localInterface;
                        result = callback;
                    } else {
                        RemoteCallbackProxy remote = new RemoteCallbackProxy();
                        callback = remote;
                        result = callback;
                        remote.remote = binder;
                    }
                }
                // A null binder from the parcel leaves callback null here.
                binderHolder.callback = callback;
                return binderHolder;
            case 27:
                ParcelableIntArrayOne intArrayOne = new ParcelableIntArrayOne();
                intArrayOne.first = parcel.readInt();
                intArrayOne.second = parcel.readInt();
                intArrayOne.enabled = parcel.readInt() == 1 ? flag : false;
                // values is allocated and read only for a positive length; a length of 0 or less
                // reads nothing more and leaves values unassigned here.
                int arrayLength = parcel.readInt();
                if (arrayLength > 0) {
                    intArrayOne.values = new int[arrayLength];
                    parcel.readIntArray(intArrayOne.values);
                }
                return intArrayOne;
            case 28:
                ParcelableIntArrayTwo intArrayTwo = new ParcelableIntArrayTwo();
                intArrayTwo.first = parcel.readInt();
                intArrayTwo.second = parcel.readInt();
                int arrayListSize = parcel.readInt();
                // Each length is stored even when 0 or negative, but its array is allocated and
                // read only when the length is positive.
                intArrayTwo.valuesSize = arrayListSize;
                if (arrayListSize > 0) {
                    intArrayTwo.values = new int[arrayListSize];
                    parcel.readIntArray(intArrayTwo.values);
                }
                arrayListSize = parcel.readInt();
                intArrayTwo.extraValuesSize = arrayListSize;
                if (arrayListSize > 0) {
                    intArrayTwo.extraValues = new int[arrayListSize];
                    parcel.readIntArray(intArrayTwo.extraValues);
                }
                // Each of these flags is true only for the exact int 1.
                intArrayTwo.visible = parcel.readInt() == 1;
                intArrayTwo.enabled = parcel.readInt() == 1;
                intArrayTwo.selected = parcel.readInt() == 1 ? flag : false;
                // The list is read with ParcelableIntArrayOne's class loader so elements of that
                // class can be resolved.
                intArrayTwo.items = parcel.readArrayList(ParcelableIntArrayOne.class.getClassLoader());
                return intArrayTwo;
            default:
                ParcelableDefault defaultValue = new ParcelableDefault();
                // Any kind outside 0 to 28 reads three ints into ParcelableDefault.
                defaultValue.first = parcel.readInt();
                defaultValue.second = parcel.readInt();
                defaultValue.third = parcel.readInt();
                return defaultValue;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ParcelableItem[size];
            case 1:
                return new ParcelableFlagItem[size];
            case 2:
                return new ParcelableTypedItem[size];
            case 3:
                return new ParcelableTypedItemTwo[size];
            case 4:
                return new ParcelableSettings[size];
            case 5:
                return new ParcelableUserRecord[size];
            case 6:
                return new ParcelableId[size];
            case 7:
                return new ParcelableTag[size];
            case 8:
                return new ParcelableGroup[size];
            case 9:
                return new ParcelableNested[size];
            case 10:
                return new ParcelablePendingIntent[size];
            case 11:
                return new ParcelableIntPair[size];
            case 12:
                return new ParcelableValue[size];
            case 13:
                return new MediaBrowserCompat$MediaItem[size];
            case 14:
                return new MediaDescriptionCompat[size];
            case 15:
                return new MediaMetadataCompat[size];
            case 16:
                return new MediaSessionCompat$QueueItem[size];
            case 17:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 18:
                return new MediaSessionCompat$Token[size];
            case 19:
                return new ParcelableUser[size];
            case 20:
                return new ParcelableCounter[size];
            case 21:
                return new ParcelImpl[size];
            case 22:
                return new ParcelableVolumeInfo[size];
            case 23:
                return new PlaybackStateCompat[size];
            case 24:
                return new RatingCompat[size];
            case 25:
                return new ParcelableBundleHolder[size];
            case 26:
                return new ParcelableBinderHolder[size];
            case 27:
                return new ParcelableIntArrayOne[size];
            case 28:
                return new ParcelableIntArrayTwo[size];
            // As in createFromParcel, every kind outside 0 to 28 maps to ParcelableDefault.
            default:
                return new ParcelableDefault[size];
        }
    }
}
