package d.d21.mmkv

import d.d21.models.music.MusicItemModel

class MMKVCacheUpdateMusicItemModelServer2(private val listUpdate: List<MusicItemModel>,private val idCategory:String) : Function1<
        List<MusicItemModel>, List<MusicItemModel>> {
    // Replaces the items of the given category with the updated list
    override fun invoke(oldList: List<MusicItemModel>): List<MusicItemModel> {
        // Updated items come first, unfiltered; only old items outside idCategory are kept.
        return listUpdate + oldList.filter {
            it.category != idCategory
        }
    }
}
