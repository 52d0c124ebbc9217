/*
 * Scope annotation, retained at runtime, that marks bindings kept as one instance per component
 * carrying it.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RootTabCatalogScope { }
