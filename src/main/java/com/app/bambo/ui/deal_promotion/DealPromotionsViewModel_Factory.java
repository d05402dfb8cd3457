/*
 * Creates DealPromotionsViewModel instances: get asks the RestRepository provider for a value on
 * every call and passes it to newInstance, which calls the constructor, while create only wraps
 * the provider.
 */
package com.app.bambo.ui.deal_promotion;

import com.app.bambo.api.repository.RestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealPromotionsViewModel_Factory implements Factory<DealPromotionsViewModel> {
  private final Provider<RestRepository> restRepositoryProvider;

  public DealPromotionsViewModel_Factory(Provider<RestRepository> restRepositoryProvider) {
    this.restRepositoryProvider = restRepositoryProvider;
  }

  @Override
  public DealPromotionsViewModel get() {
    return newInstance(restRepositoryProvider.get());
  }

  public static DealPromotionsViewModel_Factory create(
      Provider<RestRepository> restRepositoryProvider) {
    return new DealPromotionsViewModel_Factory(restRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository that is already in hand.
   */
  public static DealPromotionsViewModel newInstance(RestRepository restRepository) {
    return new DealPromotionsViewModel(restRepository);
  }
}
