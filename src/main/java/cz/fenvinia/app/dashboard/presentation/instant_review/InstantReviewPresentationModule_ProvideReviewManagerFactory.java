package cz.fenvinia.app.dashboard.presentation.instant_review;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory exposing InstantReviewPresentationModule.createReviewManager as the ReviewManager
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InstantReviewPresentationModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private Provider<Context> contextProvider;

  private InstantReviewPresentationModule_ProvideReviewManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static InstantReviewPresentationModule_ProvideReviewManagerFactory create(Provider<Context> contextProvider) {
    return new InstantReviewPresentationModule_ProvideReviewManagerFactory(contextProvider);
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(contextProvider.get());
  }

  // Nothing is cached here: each call builds a new ReviewManager from the given context.
  public static ReviewManager provideReviewManager(Context context) {
    return Preconditions.checkNotNullFromProvides(InstantReviewPresentationModule.INSTANCE.createReviewManager(context));
  }
}
