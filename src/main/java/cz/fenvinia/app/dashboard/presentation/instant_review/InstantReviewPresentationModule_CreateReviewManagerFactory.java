/*
 * Supplies a Play Core ReviewManager to Dagger. It passes the Context qualified as
 * ApplicationContext to InstantReviewPresentationModule.createReviewManager.
 */
package cz.fenvinia.app.dashboard.presentation.instant_review;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class InstantReviewPresentationModule_CreateReviewManagerFactory implements Factory<ReviewManager> {
  private Provider<Context> contextProvider;

  private InstantReviewPresentationModule_CreateReviewManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static InstantReviewPresentationModule_CreateReviewManagerFactory create(Provider<Context> contextProvider) {
    return new InstantReviewPresentationModule_CreateReviewManagerFactory(contextProvider);
  }

  @Override
  public ReviewManager get() {
    // Each call asks the module again, so any reuse of one ReviewManager depends on the scope
    // applied where this factory is used.
    return createReviewManager(contextProvider.get());
  }

  public static ReviewManager createReviewManager(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a null ReviewManager never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(InstantReviewPresentationModule.INSTANCE.createReviewManager(context));
  }
}
