package com.b.view;

/**
 * Stands for the BR class that the data-binding compiler generates (absent from the first commit).
 * The values are the ids that the binding classes' setVariable switches on, read from the binding
 * each caller's setVariable/BindingVariables reaches: 16 = the host (activity, fragment or dialog),
 * 15 = the shared AppViewModel, 42 = the screen's view model, 1 = the adapter/item model,
 * 26 = the layout manager, 10 = the cast title, 34 = the settings login flag, _all = 0. Several
 * names share an id because the bindings use one id per role. Every BR class holds the same set.
 */
public class BR {
  public static final int _all = 0;

  public static final int acc = 15;

  public static final int accountViewModel = 42;

  public static final int ad = 15;

  public static final int adapter = 1;

  public static final int app = 15;

  public static final int appVM = 15;

  public static final int appViewModel = 15;

  public static final int click = 16;

  public static final int clickHandler = 1;

  public static final int dialog = 16;

  public static final int global = 15;

  public static final int gridLayoutManager = 26;

  public static final int handler = 16;

  public static final int handlers = 16;

  public static final int helper = 16;

  public static final int host = 16;

  public static final int layoutManager = 26;

  public static final int lifecycleOwner = 16;

  public static final int listAdapter = 1;

  public static final int listener = 16;

  public static final int login = 34;

  public static final int message = 10;

  public static final int model = 42;

  public static final int spanLayoutManager = 26;

  public static final int viewModel = 42;

  public static final int vm = 15;
}
