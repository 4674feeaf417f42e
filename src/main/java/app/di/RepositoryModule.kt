/*
 * Maps each repository interface to its implementation. Every bind function except the last
 * returns the instance it is given, typed as the interface, so callers depend only on the
 * interface.
 */
package app.di

import android.app.Application
import app.repositories.content.ContentRepository
import app.repositories.content.ContentRepositoryImpl
import app.repositories.music.MusicRepository
import app.repositories.music.MusicRepositoryImpl
import app.repositories.read_file.LocalMediaSource
import app.repositories.read_file.ReadFileLocalRepository
import app.repositories.read_file.ReadFileLocalRepositoryImpl
import d.d21.repositories.trending.TrendingRepository
import d.d21.repositories.trending.TrendingRepositoryImpl

/** The repositories that view models are given, as common.di.DataModule provides them. */
object RepositoryModule {
    fun bindContentRepository(repository: ContentRepositoryImpl): ContentRepository = repository

    fun bindMusicRepository(repository: MusicRepositoryImpl): MusicRepository = repository

    fun bindTrendingRepository(repository: TrendingRepositoryImpl): TrendingRepository = repository

    fun bindReadFileLocalRepository(repository: ReadFileLocalRepositoryImpl): ReadFileLocalRepository = repository

    /**
     * This is the only function that constructs an object: it creates a new LocalMediaSource from
     * the application on each call.
     */
    fun bindReadFileRepository(application: Application): LocalMediaSource = LocalMediaSource(application)
}
