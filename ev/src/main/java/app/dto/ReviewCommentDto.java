package app.dto;

import java.util.List;

/**
 * One review as the review list carries it: author names, the author's photo path, rating,
 * text, the verified-charge flag, its ISO date and the photo paths (tags).
 */
public record ReviewCommentDto(String id, String userId, String photo, String content, Double rating, Boolean verified,
        String date, Author author, List<String> tags) {

    /** The review author's first and last names. */
    public record Author(String firstName, String lastName) {
    }
}
