package com.syrero.banten.base;

/**
 * Contract for presenters that take a view of type V and later release it.
 */
public interface BasePresenterView<V> {

    // Attach
    void attachView(V view);

    // Detach
    void detachView();


}
