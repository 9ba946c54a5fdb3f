package model;

/** One page of the terms and policy screen: its title and its HTML content. */
public final class TermPage {
    public final String title;
    public final String content;

    public TermPage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /** The page's HTML, as the Kotlin loader reads it. */
    public final String getDetail() {
        return content;
    }
}
