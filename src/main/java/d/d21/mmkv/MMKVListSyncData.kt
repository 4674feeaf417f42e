/*
 * Keeps a list of Parcelable items under one key in the default MMKV store. updateData reads the
 * list, lets the caller build a new one, saves it and passes it to a callback, all under a mutex.
 */
package d.d21.mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MMKVListSyncData<T : Parcelable>(
    private val clazz: Class<T>,
    private val key: String,
    private val defaultValue: List<T>? = emptyList(),

    ) {

    private val mutex = Mutex()

    fun loadData(): List<T> {
        val mmkvObj = MMKV.defaultMMKV()
        val listT = mmkvObj.decodeParcelablesOfClass(key, defaultValue, clazz)
        // If the decode returns null, the caller gets an empty list instead, even when
        // defaultValue is null.
        return listT.orEmpty()
    }

    suspend fun updateData(
        returnListDataNew: (oldList: List<T>) -> List<T>,
        onFinishUpdate: suspend (List<T>) -> Unit
    ) {
        // The lock covers read, transform, write and callback, so a second updateData on this
        // object waits and starts from the list the first one saved.
        mutex.withLock {
            val currentList = loadData()
            val resultList = returnListDataNew(currentList)
            val mmkvObj = MMKV.defaultMMKV()
            mmkvObj.encodeParcelables(key, resultList)
            onFinishUpdate(resultList)
        }
    }
}
