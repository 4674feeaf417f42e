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
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/** The repositories that view models are given. */
@Module
object RepositoryModule {
    @Provides
    @Singleton
    fun bindContentRepository(repository: ContentRepositoryImpl): ContentRepository = repository

    @Provides
    @Singleton
    fun bindMusicRepository(repository: MusicRepositoryImpl): MusicRepository = repository

    @Provides
    @Singleton
    fun bindTrendingRepository(repository: TrendingRepositoryImpl): TrendingRepository = repository

    @Provides
    @Singleton
    fun bindReadFileLocalRepository(repository: ReadFileLocalRepositoryImpl): ReadFileLocalRepository = repository

    @Provides
    fun bindReadFileRepository(application: Application): LocalMediaSource = LocalMediaSource(application)
}
