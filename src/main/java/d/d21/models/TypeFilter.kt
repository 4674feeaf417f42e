package d.d21.models

/** The two kinds of filter: random "choose" packs and "ranking" packs. */
enum class TypeFilter {
    CHOOSE,
    RANKING,
}
