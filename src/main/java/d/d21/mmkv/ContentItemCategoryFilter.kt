package d.d21.mmkv

import d.d21.models.content.ContentItemModel

// Replaces all cached items of the given category with the updated ones.
class ContentItemCategoryFilter(
  private val listUpdate: List<ContentItemModel>,
  private val idCategory: String
) : (List<ContentItemModel>) -> List<ContentItemModel> {

  override operator fun invoke(oldList: List<ContentItemModel>): List<ContentItemModel> {
    // Updated items come first. An empty update drops every cached item of this category.
    return listUpdate + oldList.filter { it.idCategory != idCategory }
  }

}
