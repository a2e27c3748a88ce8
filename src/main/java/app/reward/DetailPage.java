package app.reward;

/**
 * An ad detail page, shown as one of a run of pages.
 */
public interface DetailPage {

    /** Which page of the run this is, from 1. */
    int getPageCount();
}
