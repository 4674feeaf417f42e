/*
 * Wraps a suspending callback as a function object that forwards every received music list
 * unchanged.
 */
package d.d21.mmkv

import d.d21.models.music.MusicItemModel

class MMKVCacheUpdateMusicItemModel3(private val onFinish: suspend (
    List<MusicItemModel>
) -> Unit) : suspend (List<MusicItemModel>) -> Unit {
    override suspend fun invoke(it: List<MusicItemModel>) {
        onFinish(it)
    }

}
