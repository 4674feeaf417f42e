/*
 * Stores lists of Parcelable or Serializable objects in MMKV by turning them into byte arrays and
 * back. Encoding flattens a list through a Parcel or a Java object stream and MMKV keeps the bytes
 * under a key. Decoding reads those bytes and rebuilds the list with the matching reader. Reads
 * return the given default when the bytes are null or fail to parse, so a key must be read with
 * the same format it was written in.
 */
package d.d21.mmkv

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

inline fun <reified T : Parcelable> ByteArray?.bytesToParcelables(default: List<T>? = null): List<T>? {
    this ?: return default
    val parcel = Parcel.obtain()
    return try {
        parcel.unmarshall(this, 0, this.size)
        // unmarshall leaves the read position at the end of the data, so without rewinding
        // readList would start past everything written.
        parcel.setDataPosition(0) // This is extremely important!
        ArrayList<T>().run {
            // T's class loader lets readList resolve the element classes named in the data; the
            // elements are not checked to be T.
            parcel.readList(this, T::class.java.classLoader)
            this
        }
    } catch (e: Exception) {
        default
    } finally {
        // Runs after both success and failure, so the pooled Parcel is returned exactly once.
        parcel.recycle()
    }
}

fun <T : Parcelable> ByteArray?.bytesToParcelablesOfClass(default: List<T>? = null, clazz: Class<T>): List<T>? {
    this ?: return default
    val parcel = Parcel.obtain()
    return try {
        parcel.unmarshall(this, 0, this.size)
        parcel.setDataPosition(0) // This is extremely important!
        ArrayList<T>().run {
            parcel.readList(this, clazz.classLoader)
            this
        }
    } catch (e: Exception) {
        // Unlike the reified form, a parse failure is logged before the default is returned.
        Log.d(TAG, "convertByteArrayToListParcelable: ${e.message}")
        default
    } finally {
        parcel.recycle()
    }
}


/**
 * 反序列化 ByteArray 为 List<Serializable>
 */
inline fun <reified T : Serializable> ByteArray?.bytesToSerializables(default: List<T>? = null): List<T>? {
    // A null array fails in the stream constructor and falls back to the default
    return try {
        // The cast only confirms a List came back; a wrong element type surfaces later, when an
        // element is used.
        ByteArrayInputStream(this).use { bis ->
            ObjectInputStream(bis).use { ois ->
                @Suppress("UNCHECKED_CAST")
                return ois.readObject() as List<T>
            }
        }
    } catch (e: Exception) {
        default
    }
}

/**
 * 序列化 List to ByteArray
 */
private fun <T : Parcelable> parcelablesToBytes(list: List<T>): ByteArray = Parcel.obtain().run {
    try {
        this.writeList(list)
        this.marshall()
    } finally {
        recycle()
    }
}

/**
 * 序列化 List<Serializable> 为 ByteArray
 */
private fun <T : Serializable> serializablesToBytes(list: List<T>): ByteArray {
    ByteArrayOutputStream().use { bos ->
        ObjectOutputStream(bos).use { oos ->
            oos.writeObject(list)
        }
        // Called after the object stream is closed, so its buffered bytes have already been
        // flushed into bos.
        return bos.toByteArray()
    }
}

inline fun <reified T : Parcelable> MMKV.decodeParcelables(key: String, default: List<T>? = null): List<T>? =
    this.decodeBytes(key).bytesToParcelables(default)

fun <T : Parcelable> MMKV.decodeParcelablesOfClass(
    key: String,
    default: List<T>? = null,
    clazz: Class<T>
): List<T>? =
    this.decodeBytes(key).bytesToParcelablesOfClass(default, clazz)

inline fun <reified T : Serializable> MMKV.decodeSerializables(key: String, default: List<T>? = null): List<T>? =
    this.decodeBytes(key).bytesToSerializables(default)

fun <T : Parcelable> MMKV.encodeParcelables(key: String, value: List<T>) {
    this.encode(key, parcelablesToBytes(value))
}


fun <T : Serializable> MMKV.encodeSerializables(key: String, value: List<T>) {
    this.encode(key, serializablesToBytes(value))
}

private const val TAG = "MMKVExtension"
