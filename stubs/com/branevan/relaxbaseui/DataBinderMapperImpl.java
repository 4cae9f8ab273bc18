package com.branevan.relaxbaseui;

/**
 * Stand-in for the data-binding mapper of the library com.branevan.relaxbaseui: it holds no data-binding layouts
 * this app inflates, so it maps none (as the app's own empty mapper).
 */
public class DataBinderMapperImpl extends com.torrerix.component.DataBinderMapperImpl {
}
