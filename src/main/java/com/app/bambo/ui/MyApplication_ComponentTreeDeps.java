/*
 * Empty package-private class that declares no fields, constructors or methods.
 */
package com.app.bambo.ui;

class MyApplication_ComponentTreeDeps {}
