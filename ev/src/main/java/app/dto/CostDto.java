package app.dto;

import java.util.List;

/**
 * A page of station reviews as reviews/station/{id} and .../user/review answer it: the page
 * number, page count, review count, average rating and the page's comments.
 */
public record CostDto(Integer page, Integer totalPages, Integer totalCount, Double averageRating, List<ReviewCommentDto> comments) {
}
