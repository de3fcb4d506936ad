/*
 * Hilt module in the singleton component that supplies a Play review manager built from the
 * application context.
 */
package cz.fenvinia.app.dashboard.presentation.instant_review

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object InstantReviewPresentationModule {

    /**
     * There is no scope annotation, so each injection calls the factory again and gets a fresh
     * manager.
     */
    @Provides
    fun createReviewManager(@ApplicationContext context: Context): ReviewManager {
        return ReviewManagerFactory.create(context)
    }
}
