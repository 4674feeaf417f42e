package app.ui.filter.ranking

import app.repositories.content.ContentRepository
import app.ui.filter.FilterTypeViewModel
import d.d21.models.TypeFilter
import javax.inject.Inject

/** The ranking tab: the ranking filters. */
class RankingViewModel @Inject constructor(repository: ContentRepository) : FilterTypeViewModel(repository, TypeFilter.RANKING)
