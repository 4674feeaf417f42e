/*
 * Static catalogue of selectable app languages, each pairing a flag drawable, a name string
 * resource and a locale tag, reached through the INSTANCE singleton.
 */
package app.ui.language;

import app.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class LanguageList {
    @NotNull
    public static final LanguageList INSTANCE;

    @NotNull
    public final ArrayList<LanguageEntity> getLanguages() {
        // Builds a new mutable list of ten entries on every call, so callers may change their
        // copy; entries keep the order written here.
        return CollectionsKt.arrayListOf(new LanguageEntity[]{new LanguageEntity(R.drawable.flag_hindi, R.string.Hindi, "hi"), new LanguageEntity(R.drawable.portugal, R.string.Portuguese, "pt"), new LanguageEntity(R.drawable.flag_united_kingdom, R.string.English, "en"), new LanguageEntity(R.drawable.brazil, R.string.portuguese_Br, "pt-BR"), new LanguageEntity(R.drawable.flag_france, R.string.French, "fr"), new LanguageEntity(R.drawable.spain, R.string.Spanish, "es"), new LanguageEntity(R.drawable.hungary, R.string.Hungarian, "hu"), new LanguageEntity(R.drawable.vietnam, R.string.Vietnamese, "vi"), new LanguageEntity(R.drawable.turkey, R.string.Turkish, "tr"), new LanguageEntity(R.drawable.germany, R.string.German, "de")});
    }

    private LanguageList() {
    }

    static {
        // Created during class initialization, so INSTANCE is set before any outside access.
        LanguageList instance = new LanguageList();
        INSTANCE = instance;
    }
}
