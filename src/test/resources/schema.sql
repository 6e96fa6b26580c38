CREATE TABLE note (tenant_id BIGINT, title VARCHAR(20));
INSERT INTO note VALUES (1, 'one'), (2, 'two');
